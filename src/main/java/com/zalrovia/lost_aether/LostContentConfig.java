/*
 * Defines the client config: one boss-music toggle, on by default.
 */
package com.zalrovia.lost_aether;

import net.minecraftforge.common.ForgeConfigSpec;

public class LostContentConfig {
    private static final ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();
    public static final Client CLIENT = new Client();
    /**
     * Kept after CLIENT because statics initialize in textual order, so Client defines its value
     * on the builder before the builder is built.
     */
    public static final ForgeConfigSpec CLIENT_SPEC = CLIENT_BUILDER.build();

    public static class Client {
        public final ForgeConfigSpec.BooleanValue aerwhaleKingBossMusic = CLIENT_BUILDER.define("aerwhale_king_boss_music", true);
    }
}
