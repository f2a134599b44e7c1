// Stand-in for the base mod.
package com.aetherteam.aether.entity.passive;

public class Moa {
}
