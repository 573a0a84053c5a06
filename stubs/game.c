/*
 * Stand-in for the native library "game": the game itself, in C++, is not here. It takes the two
 * payment outcomes that ResistWar hands to native code and reports the index on stderr.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_valroto_game_resistwar_xc_ResistWar_nativePaySuccess(JNIEnv *env, jclass cls, jint index)
{
	fprintf(stderr, "nativePaySuccess(%d)\n", index);
}

JNIEXPORT void JNICALL Java_com_valroto_game_resistwar_xc_ResistWar_nativePayFail(JNIEnv *env, jclass cls, jint index)
{
	fprintf(stderr, "nativePayFail(%d)\n", index);
}
