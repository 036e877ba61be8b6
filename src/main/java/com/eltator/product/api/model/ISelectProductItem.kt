/*
 * Empty marker interface that implementing types share, with no required members.
 */
package com.eltator.product.api.model

interface ISelectProductItem
