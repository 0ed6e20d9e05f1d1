/*
 * Stand-in for the MStar TV chip's framework exception, thrown by the TV API's calls.
 */
package com.mstar.android.tvapi.common.exception;

public class TvCommonException extends Exception {
}
