package com.zalrovia.lost_aether;

import net.minecraftforge.common.ForgeConfigSpec;

public class LostContentConfig {
    public static class Client {
        public final ForgeConfigSpec.BooleanValue aerwhaleKingBossMusic;

        Client(ForgeConfigSpec.Builder builder) {
            aerwhaleKingBossMusic = builder.define("aerwhale_king_boss_music", true);
        }
    }

    private static final ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();
    public static final Client CLIENT = new Client(CLIENT_BUILDER);
    public static final ForgeConfigSpec CLIENT_SPEC = CLIENT_BUILDER.build();
}
