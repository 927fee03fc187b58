/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.brireto.client;

public class LayingItemBERS {
}
