/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.calnodor.art.dorreto.free.base;

public class DataBindingInfo {}
