// Stand-in for ScreenRect.
package net.minecraft;

public class class_8030 {
}
