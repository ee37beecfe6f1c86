/*
 * Declares an empty class with no members, state or behavior.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.cipher

class CipherAESUtil
