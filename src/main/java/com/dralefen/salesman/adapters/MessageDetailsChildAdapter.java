/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dralefen.salesman.adapters;

class MessageDetailsChildAdapter  {
}
