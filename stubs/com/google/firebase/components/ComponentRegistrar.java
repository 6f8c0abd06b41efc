package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase's ComponentRegistrar: a library's list of components.
 */
public interface ComponentRegistrar {
    List getComponents();
}
