/*
 * Holds the single remote service proxy that every wrapper class reads.
 */
package com.bralebex;

public class Constant {
	public static OperationServiceAidl mOperationService = null;
}
