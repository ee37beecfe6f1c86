/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.norvivel.schoolmanageralumntutor;

public class DataBindingTriggerClass {
}
