package glutil

object FloatArrays {
    fun copy(values: FloatArray): FloatArray = values.copyOf()
}
