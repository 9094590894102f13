// Stand-in for AndEngine's VertexBufferObjectManager (AndEngine is served by no registry here): there are no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
