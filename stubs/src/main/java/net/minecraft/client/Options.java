// Stand-in for the host's net.minecraft.client.Options: only the hide-GUI flag (F1).
package net.minecraft.client;

public class Options {
    /** hideGui */
    public boolean f_92062_;
}
