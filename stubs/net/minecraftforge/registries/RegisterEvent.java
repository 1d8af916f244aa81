// Stand-in for Forge (not Forge itself): the host posts it on a mod bus to fill a registry.
package net.minecraftforge.registries;

import java.util.Map;

public class RegisterEvent
{
	final Map<?, ?> registry;

	public RegisterEvent(Map<?, ?> registry) {
		this.registry = registry;
	}
}
