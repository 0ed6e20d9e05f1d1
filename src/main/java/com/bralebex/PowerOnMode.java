/*
 * Integer constants naming three power-on modes, numbered 0 to 2.
 */
package com.bralebex;

public class PowerOnMode {
	public static final int Secondary = 0; // 次开机
	public static final int Memory = 1; // 记忆上次
	public static final int Direct = 2; // 直接开机
}
