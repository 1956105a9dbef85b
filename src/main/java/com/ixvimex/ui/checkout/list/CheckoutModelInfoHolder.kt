/*
 * Declares an empty class named CheckoutModelInfoHolder with no members.
 */
package com.ixvimex.ui.checkout.list

class CheckoutModelInfoHolder
