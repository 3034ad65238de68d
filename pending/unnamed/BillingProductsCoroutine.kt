/*
 * Clears the active and pending product sets, then runs one query chosen by the product types
 * found in productDetails. With both "inapp" and "subs" present it queries "inapp" with
 * subscription support, with one type it queries that type alone, and with neither it passes an
 * empty set to updateProducts with verification.
 */
package unnamed

suspend fun loadBillingProducts(billingHelper: BillingManager) {
    billingHelper.activeProducts.clear()
    billingHelper.pendingProducts.clear()
    
    val hasInapp = billingHelper.productDetails.toList().any { it.productType == "inapp" }
    val hasSubs = billingHelper.productDetails.toList().any { it.productType == "subs" }
    
    var subsFromInapp = false
    val containsInapp = billingHelper.productDetails.toList().any { it.productType == "inapp" }
    if (containsInapp) {
        val containsSubs = billingHelper.productDetails.toList().any { it.productType == "subs" }
        subsFromInapp = containsSubs
    }
    
    if (subsFromInapp) {
        billingHelper.queryProducts("inapp", supportsSubs = true)
    } else if (hasInapp) {
        billingHelper.queryProducts("inapp", supportsSubs = false)
    } else if (hasSubs) {
        billingHelper.queryProducts("subs", supportsSubs = false)
    } else {
        billingHelper.updateProducts(emptySet(), verifyPurchases = true)
    }
}
