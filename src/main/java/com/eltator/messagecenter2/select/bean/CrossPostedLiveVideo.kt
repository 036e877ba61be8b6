/*
 * Holds no properties; Post uses it as the crossPostedLiveVideo element type.
 */
package com.eltator.messagecenter2.select.bean

class CrossPostedLiveVideo
