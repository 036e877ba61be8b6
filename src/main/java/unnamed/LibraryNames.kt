package unnamed

// Served library types under the plain names that the merged copies of their code in this
// package use without an import.

