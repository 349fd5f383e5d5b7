/*
 * Empty package-private class with no fields or methods.
 */
package com.belvetia.crackthecode.free;

class UnusedPlaceholder {
	
}
