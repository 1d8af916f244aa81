// Stand-in for Forge's mod loader (not Forge itself): the host's part, loading the mod as Forge would.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.tomlj.Toml;
import org.tomlj.TomlParseResult;

public class ModLoader
{
	public final IEventBus modEventBus = new EventBus();
	public final Map<EntityType<?>, AttributeSupplier> attributes = new HashMap<>();
	private final Map<EntityType<?>, MobRenderer<?, ?>> renderers = new HashMap<>();

	/**
	 * Reads META-INF/mods.toml, constructs the @Mod class with that modId found beside it, registers its
	 * @Mod.EventBusSubscriber classes for this dist, then posts the mod bus events in the game's order.
	 */
	public static ModLoader load(Dist dist) throws Exception {
		ModLoader loader = new ModLoader();
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null) {
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		}
		TomlParseResult config;
		try (InputStream in = toml.openStream()) {
			config = Toml.parse(in);
		}
		if (config.hasErrors()) {
			throw new IllegalStateException("mods.toml: " + config.errors());
		}
		// Reads only the first [[mods]] table, where Forge loads every mod listed.
		String modId = config.getArray("mods").getTable(0).getString("modId");
		// Loads classes by walking the directory holding META-INF, not through Forge's annotation
		// scan of mod files.
		List<Class<?>> classes = classesBeside(Path.of(toml.toURI()).getParent().getParent());
		Class<?> modClass = classes.stream()
			.filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
			.findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
		FMLJavaModLoadingContext.construct(modClass, loader.modEventBus);
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? loader.modEventBus : MinecraftForge.EVENT_BUS).register(c);
			}
		}
		loader.modEventBus.post(new RegisterEvent(ForgeRegistries.ENTITIES));
		loader.modEventBus.post(new EntityAttributeCreationEvent(loader.attributes));
		// Throws for any registered type lacking attributes, even one that is not living; the game
		// needs them only for living entities.
		for (Map.Entry<?, EntityType<?>> entry : ForgeRegistries.ENTITIES.entrySet()) {
			if (!loader.attributes.containsKey(entry.getValue())) {
				throw new IllegalStateException("Entity type " + entry.getKey() + " has no attributes");
			}
		}
		// Renderers are built once here at load; the game builds them when resources reload.
		if (dist == Dist.CLIENT) {
			Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
			Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
			loader.modEventBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			loader.modEventBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
			providers.forEach((type, provider) -> loader.renderers.put(type, provider.create(context)));
		}
		return loader;
	}

	/** The client's renderer of a type, or null. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> MobRenderer<T, ?> getRenderer(EntityType<? extends T> type) {
		return (MobRenderer<T, ?>) renderers.get(type);
	}

	private static List<Class<?>> classesBeside(Path root) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString();
				if (name.endsWith(".class")) {
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
				}
			}
		}
		return classes;
	}
}
