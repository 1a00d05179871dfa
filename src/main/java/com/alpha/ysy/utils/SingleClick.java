package com.alpha.ysy.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a click handler meant to ignore repeated taps. A marker only: nothing acts on it.
 */
@Target(ElementType.METHOD)
public @interface SingleClick {
}
