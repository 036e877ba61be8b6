/*
 * Declares an empty model class, RankData, with no fields or methods.
 */
package com.eltator.analysis.model

class RankData
