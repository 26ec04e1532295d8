/*
 * An IOException subtype carrying only a caller-supplied description message.
 */
package com.ralrora.core.utils;

import java.io.IOException;

public class CEFormatException extends IOException{
	public CEFormatException(String description)
	{
		super(description);
	}
}
