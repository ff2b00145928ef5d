// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { AQUA, YELLOW, GRAY, GOLD, LIGHT_PURPLE, RED, DARK_PURPLE, GREEN, DARK_GREEN }
