/*
 * Entry point the mod loader builds under the "catmod" id; its constructor takes the mod event bus
 * from the loading context and passes it to EntityInit.ENTITIES.register.
 */
package com.fennezo.catmod;

import com.fennezo.catmod.init.EntityInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(CatMod.MODID)
public class CatMod {
    public static final String MODID = "catmod";
    private static final Logger LOGGER = LogManager.getLogger();

    public CatMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        EntityInit.ENTITIES.register(modEventBus);
    }
}
