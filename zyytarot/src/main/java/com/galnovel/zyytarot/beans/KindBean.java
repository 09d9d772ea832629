package com.galnovel.zyytarot.beans;

import java.io.Serializable;

/**
 * One deck: its folder under assets/cards and its shown name.
 */
public class KindBean implements Serializable {
	/**
	 * Serializable, so it can be put into an Intent or Bundle.
	 */
	public String kindDirName;
	public String kindName;
}
