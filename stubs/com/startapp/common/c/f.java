/*
 * Stand-in for an outside library's field annotation that cannot be had here: it names the type
 * of a list field (b) and the type of its elements (c), for the library's own serialiser.
 */
package com.startapp.common.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface f {

    Class<?> b();

    Class<?> c();
}
