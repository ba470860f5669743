/*
 * Clinic control states carry no label, so each one is known only by its constant name and
 * ordinal.
 */
package com.brabelor.library.model.enums;

public enum ClinicsControlState {
    Full, Add, ReAdd, Cancel, Finish, Complete, None
}
