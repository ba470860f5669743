/*
 * Generic callback that hands the clicked item to the listener as an object of type T.
 */
package com.brabelor.library.ui.found.learning.interfaces;

public interface OnItemClickToObjectListener<T> {
    void onItemClick(T t);
}
