/*
 * Combines DeclarationContainer, AnnotatedElement and Classifier under one generic type and
 * declares nothing itself.
 */
package unnamed

interface TypedSource2<T> : DeclarationContainer, AnnotatedElement, Classifier
