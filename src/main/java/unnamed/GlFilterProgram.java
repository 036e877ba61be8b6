/*
 * Wraps an OpenGL ES 2.0 program that draws a textured quad. initProgram compiles a fixed
 * pass-through vertex shader and the fragment source held by GlShaderProgram, links them, and
 * looks up the position, texture-coordinate and sampler locations. draw then feeds two-component
 * vertex and texture coordinates and renders a four-vertex triangle strip. initProgram must
 * succeed with a current GL context before draw renders anything; until then draw only activates
 * the program and runs queued tasks. Runnables added to runOnDraw under its own lock run at the
 * start of the next draw call.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.FloatBuffer;
import java.util.LinkedList;

public class GlFilterProgram {
  /**
   * An empty hook, called after the texture is bound and before glDrawArrays, that subclasses can
   * override to set extra uniforms.
   */
  public void onDrawStart() {

  }

  /**
   * Using the pre-defined shader in vertex stage.
   */
  public final GlShaderProgram program;

  public int attribPosition;
  public int uniformTexture;
  public int attribTexCoord;

  public final LinkedList<Runnable> runOnDraw = new LinkedList<>();

  /**
   * Set only by initProgram, and true only when linking reported a positive status.
   */
  public boolean initialized;

  public GlFilterProgram(String fragmentProgram) {
    program = new GlShaderProgram(fragmentProgram, 1);
  }

  public void draw(int textureId, FloatBuffer vertexCoordinate, FloatBuffer textureCoordinate) {
    // The program is made current before queued tasks run, so glUniform calls inside those tasks
    // apply to this program.
    GLES20.glUseProgram(program.programId);
    runPendingTasks();
    if (!initialized) {
      return;
    }

    // The buffers are rewound so GL reads from the first float. Stride 0 means tightly packed x,y
    // pairs, so the 4-vertex strip needs 8 floats in each buffer.
    vertexCoordinate.position(0);
    GLES20.glVertexAttribPointer(attribPosition, 2, GLES20.GL_FLOAT, false, 0, vertexCoordinate);
    GLES20.glEnableVertexAttribArray(attribPosition);

    textureCoordinate.position(0);
    GLES20.glVertexAttribPointer(attribTexCoord, 2, GLES20.GL_FLOAT, false, 0, textureCoordinate);
    GLES20.glEnableVertexAttribArray(attribTexCoord);

    // bind texture
    if (textureId != -1) {
      // A textureId of -1 skips both the bind and the sampler assignment.
      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
      GlUtil.checkGlError("bindTexture");
      // The sampler value 0 matches the GL_TEXTURE0 unit activated above.
      GLES20.glUniform1i(uniformTexture, 0);
    }

    onDrawStart();

    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

    // The arrays are disabled and the texture unbound so that later draws with other programs do
    // not inherit this state.
    GLES20.glDisableVertexAttribArray(attribPosition);
    GLES20.glDisableVertexAttribArray(attribTexCoord);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    GlUtil.checkGlError("bindTexture");
  }

  public void initProgram() {
    final int[] linkStatus = new int[1];
    // Compile the built-in vertex shader and the filter's fragment shader, then link them.
    int vertexShader = GlShaderProgram.loadShader(GLES20.GL_VERTEX_SHADER,
        "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}");
    // loadShader returns 0 on failure. Each failure path deletes the objects already created and
    // leaves program.programId unchanged.
    if (vertexShader == 0) {
      Log.e("Program", "load vertex shader failed.");
    } else {
      int fragmentShader = GlShaderProgram.loadShader(GLES20.GL_FRAGMENT_SHADER, program.fragmentShaderSource);
      if (fragmentShader == 0) {
        Log.e("Program", "load fragment shader failed.");
        GLES20.glDeleteShader(vertexShader);
      } else {
        int programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShader);
        GLES20.glAttachShader(programId, fragmentShader);
        GLES20.glLinkProgram(programId);
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] <= 0) {
          Log.e("Program", "link program failed. status: " + linkStatus[0]);
          GLES20.glDeleteShader(vertexShader);
          GLES20.glDeleteShader(fragmentShader);
          GLES20.glDeleteProgram(programId);
        } else {
          // After a successful link the shaders are deleted here. They stay attached until the
          // program itself is deleted.
          GLES20.glDeleteShader(vertexShader);
          GLES20.glDeleteShader(fragmentShader);
          program.programId = programId;
        }
      }
    }

    // These lookups run even after a failure, against whatever programId was already stored. The
    // names must match the vertex shader's attributes and an "inputImageTexture" sampler in the
    // fragment source, or GL returns -1.
    attribPosition = GLES20.glGetAttribLocation(program.programId, "position");
    uniformTexture = GLES20.glGetUniformLocation(program.programId, "inputImageTexture");
    attribTexCoord = GLES20.glGetAttribLocation(program.programId, "inputTextureCoordinate");

    initialized = linkStatus[0] > 0;
  }

  public final void runPendingTasks() {
    LinkedList<Runnable> tasks;
    // The queue is copied and cleared under the lock, and the tasks then run outside it. A task
    // posted while these run waits for the next draw.
    synchronized(runOnDraw) {
      tasks = new LinkedList<>(runOnDraw);
      runOnDraw.clear();
    }
    while(!tasks.isEmpty()) {
      tasks.removeFirst().run();
    }
  }
}
