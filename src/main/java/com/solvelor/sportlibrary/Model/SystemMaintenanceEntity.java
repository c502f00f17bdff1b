/*
 * Fieldless class whose only information is its type.
 */
package com.solvelor.sportlibrary.Model;

public class SystemMaintenanceEntity {
}
