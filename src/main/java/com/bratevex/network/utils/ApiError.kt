package com.bratevex.network.utils

/**
 * An error a request ended with, as shown to the user.
 */
class ApiError(val message: String?)
