/*
 * Callback interface that a Unit invokes once its service connection is established.
 */
package com.bralebex;

public interface  MyListener {
	void bindSuccess(); // 绑定服务成功之后回调，避免控制中心AIDL还未获取就对其进行操作。
}
