/*
 * Response type for a password reset, with no fields at all.
 */
package com.eltator.login.api.model

class ResetPasswordRsp
