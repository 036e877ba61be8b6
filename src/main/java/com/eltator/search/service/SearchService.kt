/*
 * Declares SearchService as an IService implementation with an empty body.
 */
package com.eltator.search.service

import unnamed.IService

class SearchService(): IService
