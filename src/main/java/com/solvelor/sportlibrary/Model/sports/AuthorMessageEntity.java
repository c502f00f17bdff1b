/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.solvelor.sportlibrary.Model.sports;

public class AuthorMessageEntity {

}
