/*
 * Declares an empty public class that has no fields, methods or state.
 */
package net.selnolin.speedservice;

public class DataBindingInfo {
}
