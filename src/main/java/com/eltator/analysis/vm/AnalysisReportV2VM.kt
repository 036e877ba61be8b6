package com.eltator.analysis.vm

/**
 * The analysis page's view model for the V2 analysis report: the same data and loading as
 * [AnalysisVM]; being this type makes the report entrance query ask for the V2 report
 * (see AnalysisReportConfigObserver).
 */
class AnalysisReportV2VM : AnalysisVM()
