/*
 * Groups a referral's long and short descriptions with its url.
 */
package com.elleria.persistence

data class Referral (val longDescription: String,
					 val shortDescription: String,
					 val url: String)
