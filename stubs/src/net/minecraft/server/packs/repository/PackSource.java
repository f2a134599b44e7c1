// Stand-in for Minecraft.
package net.minecraft.server.packs.repository;

public enum PackSource { f_10528_ }
