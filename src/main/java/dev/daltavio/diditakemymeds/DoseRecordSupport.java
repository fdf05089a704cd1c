/*
 * Declares a public class with no fields, methods or constructors beyond Java's implicit default
 * constructor.
 */
package dev.daltavio.diditakemymeds;

public class DoseRecordSupport {
}
