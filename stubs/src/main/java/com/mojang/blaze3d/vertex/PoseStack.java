// Stand-in for the host's com.mojang.blaze3d.vertex.PoseStack: a stack of translate-and-scale transforms (no rotation); x and y
// map a point through the top one.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private static final class Pose {
        float tx, ty, tz, sx = 1, sy = 1, sz = 1;

        Pose copy() {
            Pose p = new Pose();
            p.tx = tx; p.ty = ty; p.tz = tz; p.sx = sx; p.sy = sy; p.sz = sz;
            return p;
        }
    }

    private final Deque<Pose> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Pose()); }

    /** pushPose */
    public void m_85836_() { stack.push(stack.peek().copy()); }

    /** popPose */
    public void m_85849_() {
        if (stack.size() == 1) throw new IllegalStateException("popPose without a matching pushPose");
        stack.pop();
    }

    /** translate, in the current (scaled) space */
    public void m_252880_(float x, float y, float z) {
        Pose p = stack.peek();
        p.tx += p.sx * x; p.ty += p.sy * y; p.tz += p.sz * z;
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        Pose p = stack.peek();
        p.sx *= x; p.sy *= y; p.sz *= z;
    }

    public float x(float x) { return stack.peek().tx + stack.peek().sx * x; }

    public float y(float y) { return stack.peek().ty + stack.peek().sy * y; }
}
