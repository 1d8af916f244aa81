// The host's part, to try the mod: Minecraft 1.18.2 and Forge here are the stand-ins in stubs/, not the game.
// It loads the mod as Forge would, lets a player use a name tag on a cat, and draws the result.
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.NameTagItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod as a client, prints each registered entity type, then puts a tame cat and its
 * owner one block apart and has the owner right-click the cat with a name tag named from the
 * command-line words. The level's entities are listed before and after the interaction event is
 * posted, so a swap made by the mod shows in the second listing. Each cat whose type has a
 * renderer is then drawn in four poses, and each drawing is reduced to a vertex count and the box
 * around its corners.
 */
public class CatModExample
{
	/** The name tag's custom name is the words given; with none, the tag has no custom name. */
	public static void main(String[] args) throws Exception {
		// A client load is what gives the mod's types renderers; the tests find none after a
		// dedicated-server load.
		ModLoader loader = ModLoader.load(Dist.CLIENT);
		ForgeRegistries.ENTITIES.forEach((name, type) -> System.out.printf("registered %s: %s wide, %s high, %s, tracking range %d%n",
			name, type.width, type.height, type.category, type.trackingRange));

		Level level = new Level(false);
		Cat cat = EntityType.CAT.create(level);
		cat.setPos(10.5D, 64.0D, -3.5D);
		cat.yRot = 45.0F;
		level.m_7967_(cat);
		Player player = new Player(level);
		player.setPos(11.5D, 64.0D, -3.5D);
		level.m_7967_(player);
		// print calls the cat the player's by finding an entity in the level with this UUID.
		cat.owner = player.getUUID();
		cat.tame = true;
		player.mainHand = new ItemStack(new NameTagItem());
		if (args.length > 0) {
			// The words Mr. and Tabs join to "Mr. Tabs", which the event tests show turns a cat
			// into a MrTabsEntity.
			String text = String.join(" ", args);
			player.mainHand.setHoverName(new TextComponent(text));
			System.out.println("name tag: \"" + text + "\"");
		} else {
			System.out.println("name tag without a custom name");
		}
		print("before", level);
		// On a matching name the tests see the cat replaced by an entity of the mod's type with a
		// new UUID.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, cat));
		print("after", level);

		for (Entity entity : level.getEntities()) {
			MobRenderer<Entity, ?> renderer = loader.getRenderer(entity.getType());
			if (renderer != null && entity instanceof Cat drawn) {
				drawn.limbSwing = 1.0F;
				drawn.limbSwingAmount = 0.5F;
				draw("standing", renderer, drawn);
				// Each flag is cleared before the next is set, so every drawing shows one state.
				drawn.sprinting = true;
				draw("sprinting", renderer, drawn);
				drawn.sprinting = false;
				drawn.sitting = true;
				draw("sitting", renderer, drawn);
				drawn.sitting = false;
				player.sleeping = true;
				drawn.lieDownAmount = drawn.lieDownAmountTail = 1.0F;
				draw("lying down beside a sleeping player", renderer, drawn);
			}
		}
	}

	private static void print(String when, Level level) {
		System.out.println(when + ":");
		for (Entity entity : level.getEntities()) {
			System.out.printf("  %s, custom name %s, name visible %s, at (%s, %s, %s) facing %s%n", entity.getType(),
				entity.getCustomName() == null ? "none" : "\"" + entity.getCustomName().m_6111_() + "\"",
				entity.isCustomNameVisible(), entity.x, entity.y, entity.z, entity.yRot);
			if (entity instanceof Cat cat) {
				System.out.printf("    tame %s, the player's %s%n", cat.tame, level.getEntities().stream().anyMatch(e -> e.getUUID().equals(cat.owner)));
			}
		}
	}

	private static void draw(String pose, MobRenderer<Entity, ?> renderer, Entity entity) {
		// Minima start at the largest float and maxima at its negative, so the first vertex sets
		// both.
		float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		int[] vertices = { 0 };
		renderer.render(entity, 0.0F, new PoseStack(), (x, y, z) -> {
			float[] v = { x, y, z };
			for (int i = 0; i < 3; i++) {
				bounds[i] = Math.min(bounds[i], v[i]);
				bounds[i + 3] = Math.max(bounds[i + 3], v[i]);
			}
			vertices[0]++;
		});
		System.out.printf("%s %s: %d vertices from (%.3f, %.3f, %.3f) to (%.3f, %.3f, %.3f)%n", entity.getType(), pose, vertices[0],
			bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]);
	}
}
