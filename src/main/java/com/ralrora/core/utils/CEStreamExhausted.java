/*
 * An IOException subtype with no message and no added state.
 */
package com.ralrora.core.utils;

import java.io.IOException;

public class CEStreamExhausted extends IOException{
	public CEStreamExhausted()
	{
		super();
	}
}
