// Stand-in for the host's com.mojang.blaze3d.vertex.PoseStack (Minecraft/Forge are not served here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
