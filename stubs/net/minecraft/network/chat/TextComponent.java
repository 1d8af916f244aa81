// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.network.chat;

public record TextComponent(String text) implements Component
{
	@Override
	public String m_6111_() {
		return text;
	}
}
