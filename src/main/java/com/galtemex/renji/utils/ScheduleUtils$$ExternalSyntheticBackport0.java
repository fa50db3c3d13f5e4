/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.galtemex.renji.utils;

public final class ScheduleUtils$$ExternalSyntheticBackport0 {
}
