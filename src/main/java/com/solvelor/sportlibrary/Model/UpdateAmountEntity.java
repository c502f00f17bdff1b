/*
 * Declares an empty class with no fields or methods, so any instance carries no data.
 */
package com.solvelor.sportlibrary.Model;

public class UpdateAmountEntity {
}
