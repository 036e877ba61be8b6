// Stand-in for Restring's PluralKeyword (dev.b3nedikt.restring), which is not served: the plural
// categories a quantity string is kept under.
package dev.b3nedikt.restring;

public enum PluralKeyword {
    ZERO, ONE, TWO, FEW, MANY, OTHER
}
