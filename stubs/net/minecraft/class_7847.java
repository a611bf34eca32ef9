// Stand-in for Positioner.
package net.minecraft;

public class class_7847 {
}
