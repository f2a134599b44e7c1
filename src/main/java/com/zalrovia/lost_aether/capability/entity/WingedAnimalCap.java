/*
 * Declares four wing variants, with no other state or behavior.
 */
package com.zalrovia.lost_aether.capability.entity;

public class WingedAnimalCap {
    public enum WingType {
        NORMAL, GOLDEN, BLUE, RED
    }
}
