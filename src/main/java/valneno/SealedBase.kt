/*
 * Empty generic sealed base type that declares no members or state.
 */
package valneno

sealed class SealedBase<T>
